package com.dranonor.suratmuzammil.ui;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.receiver.AlarmReceiver;
import com.dranonor.suratmuzammil.utils.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class SetReminder extends AppCompatActivity {

    static final int DATE_PICKER_ID = 1111;
    static final int TIME_DIALOG_ID = 1112;

    private FirebaseAnalytics mFirebaseAnalytics;

    String reminderType;
    String dayType;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    EditText etDay;
    EditText etTime;
    RadioButton rbAllDay;
    RadioButton rbOneDaySelection;
    TextView tvGroupDay;
    RadioGroup radioGroupDay;
    RadioButton rbManual;

    private Switch switchReminder;

    String reminder;
    int offSwitch = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences (getString(R.string.app_pref),
                MODE_PRIVATE);

        // creating the editor to change the
        // values of shared preferences
        edit = prefs.edit ();

        String toggleValue = prefs.getString("isScreenOn", "");
        Log.i("check","toggle value is "+toggleValue);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.reminder);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        switchReminder = findViewById(R.id.switchReminder);

        rbManual = findViewById(R.id.rbManual);
        tvGroupDay = findViewById(R.id.tvGroupDay);
        radioGroupDay = findViewById(R.id.radioGroupDay);

        rbAllDay = findViewById(R.id.rbAllDay);
        rbOneDaySelection = findViewById(R.id.rbOneDaySelection);

        etDay = findViewById(R.id.etDay);


        etDay.setOnClickListener(v -> {

            rbOneDaySelection.setChecked(true);
            DaysDialog();
        });

        etTime = findViewById(R.id.etTime);

        etTime.setOnClickListener(v -> {
            showDialog(TIME_DIALOG_ID);
            Log.d("maria", "here");
        });


        prefs = getSharedPreferences(getString(R.string.app_pref),
                MODE_PRIVATE);

        // creating the editor to change the
        // values of shared preferences
        edit = prefs.edit();

        // Current date from the calendar
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);

        // Restore the switch state from the stored reminder value

        reminder = prefs.getString("Reminder", ""); //When the value is not found in shared Preference the it is denoted by ""
        // An empty value means the switch has never been used, and then neither branch runs. The
        // "off" branch also cancels the alarm and wipes the stored schedule each time the screen
        // opens.
        if (reminder.equals("on")) {

            switchReminder.setChecked(true);
            switchReminder.setText(getString(R.string.reminder_on));
            rbManual.setChecked(true);

            tvGroupDay.setVisibility(View.VISIBLE);
            radioGroupDay.setVisibility(View.VISIBLE);
        } else if (reminder.equals("off")) {
            switchReminder.setChecked(false);
            switchReminder.setText(getString(R.string.reminder_off));
            rbManual.setEnabled(false);
            stopAlarm();
            ClearAll();
        }

        reminderType = prefs.getString("ReminderType", "");

        dayType = prefs.getString("Day", ""); //When the value is not found in shared Preference the it is denoted by ""
        if (dayType.equals("everyday")) {
            rbAllDay.setChecked(true);
            rbOneDaySelection.setChecked(false);
            etDay.setVisibility(View.INVISIBLE);

            // hour is 0 (midnight) after ClearAll, so "no time stored" is read from minute, which
            // is set to −1 there; a value that was never stored reads as −1 too.
            if (prefs.getLong("hour", -1) >= 0 && prefs.getLong("minute", -1) >= 0) {
                etTime.setText(prefs.getLong("hour", 0) + ":" + prefs.getLong("minute", 0) + ":00 "  + prefs.getString("am_pm", "")+" ");
            }
        } else if (dayType.equals("oneday")) {
            rbAllDay.setChecked(false);
            rbOneDaySelection.setChecked(true);
            etDay.setVisibility(View.VISIBLE);

            String listDay="";
            if (prefs.contains("ListDaysIndex")) {
                listDay=prefs.getString("ListDaysName", "");
                etDay.setText(listDay);
            }

            // dd, mm and yy are all reset to 0 by ClearAll. A date is shown only when all three
            // were stored by the date picker, and mm is already 1-based.
            if (prefs.getLong("dd", 0) > 0 && prefs.getLong("mm", 0) > 0
                    && prefs.getLong("yy", 0) > 0) {
                etDay.setText(prefs.getLong("mm", 0) + "-" + prefs.getLong("dd", 0) + "-"
                        + prefs.getLong("yy", 0) + " ");
            }

            if (prefs.getLong("hour", -1) >= 0 && prefs.getLong("minute", -1) >= 0) {
                etTime.setText(prefs.getLong("hour", 0) + ":" + prefs.getLong("minute", 0) + ":00 " + prefs.getString("am_pm", "")+ " ");
            }

            Toast.makeText(SetReminder.this, "Alarm is already set for " + listDay + " , " +  etTime.getText(), Toast.LENGTH_LONG).show();
        }

        radioGroupDay.setOnCheckedChangeListener((group, checkedId) -> {

            // If everyDay radio button is clicked the it performed this todo
            if (rbAllDay.getId() == checkedId) {
                edit.putString("Day", "everyday");
                edit.apply();
                etDay.setVisibility(View.INVISIBLE);
                etTime.setText("");

                final Calendar c1 = Calendar.getInstance();
                hour = c1.get(Calendar.HOUR_OF_DAY);
                minute = c1.get(Calendar.MINUTE);
                String amPm = "";
                if (hour < 12) {
                    amPm = "AM";
                } else {
                    amPm = "PM";
                }
                etTime.setText(hour + ":" + minute + ":00 " + amPm);

                // offSwitch is 1 only after the switch has been turned off. This keeps the toast
                // quiet when the radio group changes as part of switching off.
                if (offSwitch == 0)//If switch is not off then
                    Toast.makeText(SetReminder.this, "Everyday Reminder is set for time " + etTime.getText(), Toast.LENGTH_SHORT).show();

                // The hour is saved in 24-hour form; am_pm is kept only for display.
                edit.putLong("hour", c1.get(Calendar.HOUR_OF_DAY));
                edit.putLong("minute", c1.get(Calendar.MINUTE));
                edit.putString("am_pm", amPm);
                // commit writes synchronously, so the values are on disk before any later read in
                // this activity.
                edit.commit();
            }
            // If oneDaySelection radio button is clicked the it performed this todo
            else if (rbOneDaySelection.getId() == checkedId) {
                edit.putString("Day", "oneday");
                edit.commit();
                etDay.setVisibility(View.VISIBLE);
                etTime.setText("");
                DaysDialog();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Set Reminder");
        }

        switchReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                // The battery-optimization exemption exists only from Android M onward.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkBatteryOptimization();

                offSwitch = 0;
                switchReminder.setText(getString(R.string.reminder_on));

                edit.putString("Reminder", "on");

                rbManual.setEnabled(true);
                rbManual.setChecked(true);

                tvGroupDay.setVisibility(View.VISIBLE);
                radioGroupDay.setVisibility(View.VISIBLE);

                // Checking rbAllDay here also fires the radio-group listener. That listener writes
                // "Day" and the current time as well, so the values below are written again with
                // the same content.
                rbAllDay.setChecked(true);

                edit.putString("Day", "everyday");
                edit.commit();

                etDay.setVisibility(View.INVISIBLE);
                final Calendar c1 = Calendar.getInstance();
                String amPm = "AM";
                if (c1.get(Calendar.HOUR_OF_DAY) < 12) {
                    amPm = "AM";
                } else {
                    amPm = "PM";
                }

                etTime.setText(c1.get(Calendar.HOUR_OF_DAY) + ":" + c1.get(Calendar.MINUTE) + ":00 " + amPm);

                edit.putLong("hour", c1.get(Calendar.HOUR_OF_DAY));
                edit.putLong("minute", c1.get(Calendar.MINUTE));
                edit.putString("am_pm", amPm);
                edit.commit();

            } else {
                offSwitch = 1;
                Toast.makeText(SetReminder.this, "Reminder is set OFF.", Toast.LENGTH_SHORT).show();
                // Within the unchecked branch, setting false again does not fire the listener a
                // second time, because the state does not change.
                switchReminder.setChecked(false);
                switchReminder.setText(getString(R.string.reminder_off));
                edit.putString("Reminder", "off");
                edit.commit();

                rbManual.setEnabled(false);
                rbManual.setChecked(true);

                stopAlarm();
                ClearAll();
            }
        });
    }


    public void DaysDialog() {
        final CharSequence[] items = { "Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday"};

        // The list holds Integer indexes in the order the boxes were ticked, not in weekday order.
        // Unticking removes the value by object rather than by position, which is why
        // Integer.valueOf is used.
        final ArrayList selectedItems=new ArrayList();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        builder.setTitle("Select Days..");
        builder.setMultiChoiceItems(items,null, (dialog, indexSelected, isChecked) -> {
            if (isChecked) {
                // If the user checked the item, add it to the selected items
                selectedItems.add(indexSelected);

            } else if (selectedItems.contains(indexSelected)) {
                // Else, if the item is already in the array, remove it
                selectedItems.remove(Integer.valueOf(indexSelected));

            }
        })
                // Set the action buttons
                .setPositiveButton("OK", (dialog, id) -> {

                    StringBuilder nameDays = new StringBuilder();

                    // If the user presses OK with nothing ticked, nothing is stored and no time
                    // picker opens.
                    if (selectedItems.size() > 0) { // If the user select somethings

                        String dayName = "";

                        for (int i = 0 ; i < selectedItems.size(); i ++) {

                            switch ((int)selectedItems.get(i)) {
                                case 0:
                                    dayName = "Monday";
                                    break;

                                case 1: dayName = "Tuesday";
                                    break;

                                case 2: dayName = "Wednesday";
                                    break;

                                case 3: dayName = "Thursday";
                                    break;

                                case 4: dayName = "Friday";
                                    break;

                                case 5: dayName = "Saturday";
                                    break;

                                case 6: dayName = "Sunday";
                                    break;
                            }

                            nameDays.append(dayName);
                            nameDays.append(",");
                        }

                        // Check the length of the Selected days
                        if (nameDays.length() > 0) {
                            // Drop the trailing comma
                            nameDays = new StringBuilder(nameDays.substring(0, nameDays.length() - 1));
                        }


                        prefs = getSharedPreferences(getString(R.string.app_pref),
                                MODE_PRIVATE);

                        // creating the editor to change the
                        // values of shared preferences
                        edit = prefs.edit();

                        // Store the Integer Value selected Days into the respect indexes by converting the value to String using Gson
                        String json = new Gson().toJson(selectedItems);
                        edit.putString("ListDaysIndex", json);
                        edit.putString("ListDaysName", nameDays.toString());
                        edit.putString("Day", "oneday");
                        etDay.setText(nameDays.toString());
                        // The edits above are not committed here. They are applied when the time
                        // listener calls apply on this same editor.
                        showDialog(TIME_DIALOG_ID);

                        Toast.makeText(getApplicationContext() , "Your Reminder has been set for " + nameDays , Toast.LENGTH_LONG).show();
                    }

                })
                .setNegativeButton("Cancel", (dialog, id) -> {

                    Toast.makeText(getApplicationContext(), "You Have Cancel the Dialog box", Toast.LENGTH_LONG).show();
                });

        builder.show();
    }

    // Clear all data stored in Shared Preference
    public void ClearAll() {
        tvGroupDay.setVisibility(View.INVISIBLE);
        radioGroupDay.setVisibility(View.INVISIBLE);

        // minute is set to −1 rather than 0 so that the restore checks in onCreate treat it as
        // "unset"; hour 0 is midnight.
        edit.putString("Day", "");
        edit.putLong("hour", 0);
        edit.putLong("minute", -1);
        edit.putString("am_pm", "");
        edit.putLong("dd", 0);
        edit.putLong("mm", 0);
        edit.putLong("yy", 0);
        edit.commit();

        etDay.setText("");
        etTime.setText("");
    }


    @Override protected Dialog onCreateDialog(int id) {

        switch (id) {
            case DATE_PICKER_ID:
                // month holds a 1-based value from onCreate but a 0-based value after onDateSet,
                // while DatePickerDialog expects 0-based months.
                return new DatePickerDialog(this, pickerListener, year, month, day);


            case TIME_DIALOG_ID:

                // false gives a 12-hour picker. hour and minute are still 0 until the user picks a
                // time or the switch or radio group sets them.
                return new TimePickerDialog(this, R.style.TimePickerTheme, timepickerListener, hour, minute, false);
        }
        return null;
    }



    final private TimePickerDialog.OnTimeSetListener timepickerListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {

            hour = selectedHour;
            minute = selectedMinute;
            String amPm = "";
            if (hour < 12) {
                amPm = "AM";
            } else {
                amPm = "PM";
            }

            etTime.setText(hour + ":" + minute + ":00 " + amPm);


            edit.putLong("hour", hour);
            edit.putLong("minute", minute);
            edit.putString("am_pm", amPm);
            // apply also flushes any edits still pending on this editor, such as the day list from
            // DaysDialog. The stored "Day" value then decides below whether a repeating daily
            // alarm or weekday alarms are scheduled.
            edit.apply();

            // The earlier alarm is cancelled before a new one is scheduled from the fresh time.
            stopAlarm();

            prefs = getSharedPreferences(getString(R.string.app_pref),
                    MODE_PRIVATE);

            // creating the editor to change the
            // values of shared preferences
            edit = prefs.edit();

            // Check or SetReminder is everyday selected then repeat the alarm after every 24 hours
            if (Objects.equals(prefs.getString("Day", ""), "everyday")) {

                SetReminder.this.setRepeatingManualAlarm();

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "String");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AlarmSet");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                Log.i("check", "set repeating called in timepickerlistener");

                Toast.makeText(SetReminder.this , "Alarm is set for everyday." , Toast.LENGTH_SHORT).show();

            } else if (Objects.equals(prefs.getString("Day", ""), "oneday")) {

                setOnceManual();

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "String");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AlarmSet");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                Log.i("check", "once method called");
            }
        }
    };

    final private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            // selectedMonth is 0-based, so 1 is added for display and storage. For example, March
            // arrives as 2 and is stored as 3.
            month = selectedMonth;
            day = selectedDay;
            // Show selected date

            etDay.setText(new StringBuilder().append(month + 1).append("-").append(day).append("-").append(year).append(" "));

            //Store the every value to sharedPreference
            edit.putLong("dd", day);
            edit.putLong("mm", month + 1);
            edit.putLong("yy", year);

            edit.commit();

            // Picking a date always goes straight on to picking the time, which is what schedules
            // the alarm.
            showDialog(TIME_DIALOG_ID);
        }
    };


    // Schedules an alarm at the stored time that repeats every 24 hours

    public void setRepeatingManualAlarm() {

        prefs = getSharedPreferences(getString(R.string.app_pref),
                MODE_PRIVATE);

        // creating the editor to change the
        // values of shared preferences
        edit = prefs.edit();


        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.setTimeInMillis(System.currentTimeMillis());

        //Set the time to everyday
        hour = (int) prefs.getLong("hour", 0);
        minute = (int) prefs.getLong("minute", 0);
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);//HOUR_OF_DAY as we set in 24 hrs frmat
        alarmCalendar.set(Calendar.MINUTE, minute);
        alarmCalendar.set(Calendar.SECOND, 0);

        Calendar now = Calendar.getInstance();

        // A time of day already past today starts tomorrow.
        if (!alarmCalendar.after(now)) {
            alarmCalendar.add(Calendar.DATE, 1);
        }

        // getting the alarm manager
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent myIntent = new Intent(SetReminder.this, AlarmReceiver.class);

        int interval = getDayInterval();

        int requestCode = 100;

        // Request code 100 identifies the everyday alarm. A new getBroadcast call with the
        // same code and intent refers to the same PendingIntent, so AlarmManager replaces the
        // earlier schedule rather than adding a second one. From Android S a mutability flag
        // is required, which is why FLAG_MUTABLE is passed there.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(SetReminder.this, requestCode, myIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), interval, pendingIntent);
    }

    //Method used for multiple day selection .
    //The selected day indexes are stored with Gson as a string in Shared Preference, so Gson is
    //used again to recover them
    public void setOnceManual(){

        Log.i("check","Here reached");

        prefs = getSharedPreferences(getString(R.string.app_pref),
                MODE_PRIVATE);

        // creating the editor to change the
        // values of shared preferences
        edit = prefs.edit();

        //Recover the Value from Shared Preference as String (to recover from Gson)
        String json = prefs.getString("ListDaysIndex", null);
        Log.i("check","list day index"+json);

        //To Store into the ArrayList Object
        Type type = new TypeToken<List<String>>() {}.getType();
        List<String> dayIndexes = new Gson().fromJson(json, type);
        Calendar today = Calendar.getInstance();
        Calendar alarmCalendar = Calendar.getInstance();

        stopAlarm();

        if (dayIndexes != null) {

            for (int i=0;i<dayIndexes.size();i++){

                // Each pass starts from today and moves to the weekday chosen in that pass.
                alarmCalendar.setTimeInMillis(today.getTimeInMillis());
                int day = today.get(Calendar.DAY_OF_WEEK);
                Log.i("check","value of Day of week is "+day);

                String dayIndex = dayIndexes.get(i); //0 for Monday , 1 for Tuesday on so on
                Log.i("check","value of dayIndex is "+dayIndex);
                Log.i("check","list dayIndexes: "+dayIndexes);
                // The labels "0"–"6" follow the item order in DaysDialog, Monday to Sunday.
                switch (dayIndex){

                    case "0": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                        Log.i("check","No idea of 0");
                        break;
                    case "1": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                        break;
                    case "2": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                        break;
                    case "3":
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
                        break;
                    case "4": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                        break;
                    case "5": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                        break;
                    case "6": Log.d("maria","index2");
                        alarmCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        break;
                }

                //Getting the time in hour and min
                hour = (int) prefs.getLong("hour", 0);
                minute = (int) prefs.getLong("minute", 0);

                //Set them inside the calendar and alarm manager to
                //perform there task according to them

                Log.i("check", "hour now set to "+hour);
                Log.i("check","min now set to "+minute);

                alarmCalendar.set(Calendar.MINUTE, minute);
                alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
                alarmCalendar.set(Calendar.SECOND, 0);

                //System current time
                Calendar now = Calendar.getInstance();

                // getting the alarm manager
                AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);

                // A weekday or time already past this week starts next week.
                if (!alarmCalendar.after(now)) {
                    alarmCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                }

                Intent myIntent = new Intent(SetReminder.this, AlarmReceiver.class);

                PendingIntent pendingIntent;

                int interval = getMultipleDayInterval(7);

                // Each selected day gets its own request code (5, 6, 7 …). This keeps it out
                // of the way of the everyday alarm's code 100 and of the other days' codes, so
                // each one stays a separate PendingIntent.
                final int requestCode = i + 5;

                if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.S) {

                    pendingIntent = PendingIntent.getBroadcast(SetReminder.this, requestCode, myIntent, PendingIntent.FLAG_MUTABLE);
                }

                else {
                    pendingIntent = PendingIntent.getBroadcast(SetReminder.this, requestCode, myIntent, 0);
                }

                //Repeating the alarm after certain Interval
                alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), interval, pendingIntent);
            }
        }
    }

    public void stopAlarm() {

        Intent alarmIntent = new Intent(SetReminder.this, AlarmReceiver.class);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // The alarms are broadcasts to AlarmReceiver: request code 100 for everyday and 5, 6, ...
        // for the chosen days (seven at most). FLAG_UPDATE_CURRENT is combined with the
        // mutability flag that Android S and later require.
        for (int requestCode : new int[]{100, 5, 6, 7, 8, 9, 10, 11}) {
            PendingIntent sender = PendingIntent.getBroadcast(SetReminder.this, requestCode, alarmIntent, getPendingIntentFlags());
            alarmManager.cancel(sender);
        }
    }






    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // On Home menu clicked
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override protected void onResume() {
        super.onResume();
        CustomApp.activityResumed();
    }


    @Override protected void onPause() {
        super.onPause();
        CustomApp.activityPaused();
    }

    private void checkBatteryOptimization() {
        Log.e("TAG", "checkBatteryOptimization: called" );
        if (!Prefs.isBatteryOptimizationDontShowAgain(this) &&
                !Prefs.isIgnoringBatteryOptimization(this)) {

            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_startup_disable_battery_optimization_title)
                    .setMessage(R.string.dialog_startup_disable_battery_optimization_message)
                    .setPositiveButton(R.string.dialog_startup_disable_battery_optimization_turn_off,
                            (d, i) -> startActivity(
                                    Prefs.getIntentDisableBatteryOptimization(this)))
                    .setNeutralButton(R.string.dialog_startup_later, null)
                    .setNegativeButton(R.string.dialog_startup_dont_show_again,
                            (d, i) -> Prefs.setBatteryOptimizationDontShowAgain(this))
                    .show();
        }
    }

    private int getPendingIntentFlags() {
        // Android S and later reject a PendingIntent that has no explicit mutability flag.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    private int getDayInterval() {
        // 86400000 ms = 24 h × 60 min × 60 s × 1000 ms, so one day.
        return (int) AlarmManager.INTERVAL_DAY;
    }

    private int getMultipleDayInterval(int dateDiff) {
        // The result is dateDiff whole days in milliseconds: a week is 7 × 86400000 = 604800000,
        // which fits in an int. From 25 days upward the product would pass Integer.MAX_VALUE.
        return dateDiff * (int) AlarmManager.INTERVAL_DAY;
    }
}
