#!/usr/bin/env bash
# Makes R and the resource table with Debian's aapt (v1) for the app and every aar it uses, and puts
# the aars' classes into target/classes. Run by Maven in generate-sources (after the aars are copied
# to target/aar-files); skips itself when its inputs are unchanged.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.dranonor.suratmuzammil

stamp=$( (cat "$0"; find src/main/res src/main/AndroidManifest.xml $T/aar-files $T/test-aar-files -type f | sort | xargs sha1sum) | sha1sum)
if [[ -f $T/res.stamp && "$(cat $T/res.stamp)" == "$stamp" && -f $T/resources.ap_ ]]; then
  exit 0
fi
# javac inlines final R ids: anything compiled against older ids must go.
rm -rf $T/classes $T/test-classes $T/aar $T/res $T/gen $T/res.stamp
mkdir -p $T/classes $T/test-classes $T/aar $T/res $T/gen $T/symbols

# Makes a res folder aapt-v1 safe.
fix_res() {
  local dir=$1
  find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
    -e 's#(<attr name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g' {} +
  find "$dir" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' -e 's#@navigation/#@xml/#g' {} +
  if [[ -d $dir/navigation ]]; then
    mkdir -p "$dir/xml"
    mv "$dir"/navigation/*.xml "$dir/xml/"
    rmdir "$dir/navigation"
  fi
}

cp -r src/main/res $T/res/app
fix_res $T/res/app
sargs=(-S $T/res/app)
libs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar/$name
  unzip -q -o "$aar" -d "$out"
  [[ -f $out/classes.jar ]] && unzip -q -o "$out/classes.jar" -d $T/classes
  for jar in "$out"/libs/*.jar; do [[ -f $jar ]] && unzip -q -o "$jar" -d $T/classes; done
  if [[ -d $out/res ]] && [[ -n "$(ls -A "$out/res")" ]]; then
    fix_res "$out/res"
    sargs+=(-S "$out/res")
  fi
  if [[ -s $out/R.txt ]]; then
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1):$out/R.txt")
  fi
done

# Test-only libraries (Robolectric's androidx.test) are classes alone.
for aar in $T/test-aar-files/*.aar; do
  [[ -f $aar ]] && unzip -q -o -p "$aar" classes.jar > $T/test.jar && unzip -q -o $T/test.jar -d $T/test-classes
done
rm -f $T/test.jar

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${sargs[@]}" \
  $( [[ -d src/main/assets ]] && echo "-A src/main/assets" ) \
  -J $T/gen --output-text-symbols $T/symbols -F $T/resources.ap_

# aapt v1 has no navigation type: the graphs are xml resources, also named under R.navigation.
appR=$T/gen/${PKG//.//}/R.java
nav=$(for f in src/main/res/navigation/*.xml; do [[ -f $f ]] || continue
  n=$(basename "$f" .xml); awk -v n="$n" '$2=="xml" && $3==n {printf "public static final int %s=%s;", n, $4}' $T/symbols/R.txt; done)
[[ -n $nav ]] && sed -i '$ d' "$appR" && printf 'public static final class navigation {%s}\n}\n' "$nav" >> "$appR"

# Each library's R holds the symbols its R.txt lists, with the app's ids.
for lib in "${libs[@]}"; do
  pkg=${lib%%:*}; txt=${lib#*:}
  [[ $pkg == "$PKG" ]] && continue
  f=$T/gen/${pkg//.//}/R.java
  [[ -f $f ]] && continue
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$pkg" '
    NR==FNR { k=$2" "$3; $1=$2=$3=""; ids[k]=substr($0,4); next }
    { k=$2" "$3; if (!(k in ids)) next
      t=$2; if (!(t in seen)) { seen[t]=1; order[++n]=t }
      body[t]=body[t] "public static " ($1=="int[]" ? "int[] " : "int ") $3 "=" ids[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i=1;i<=n;i++) print "public static final class " order[i] " {\n" body[order[i]] "}"
      print "}" }' $T/symbols/R.txt "$txt" > "$f"
done

javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/gen -name R.java)

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
echo "$stamp" > $T/res.stamp
