package com.dranonor.suratmuzammil.utils.ads;

/**
 * The look a {@link TemplateView} gives its native ad. No screen sets any style option, so this
 * holds none: the template keeps the look its layout gives it.
 */
public class NativeTemplateStyle {

    /**
     * Private, so Builder is the only way to get one.
     */
    private NativeTemplateStyle() {
    }

    public static class Builder {
        /**
         * Always returns a fresh style that holds no options.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
