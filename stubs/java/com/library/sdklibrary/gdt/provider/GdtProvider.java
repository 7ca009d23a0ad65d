// Stand-in for the native-ad library's GDT provider settings (not available from a registry).
package com.library.sdklibrary.gdt.provider;

public class GdtProvider {
    /** The provider name the library reports its GDT ads under. */
    public static final String TYPE = "gdt";

    public static class NativeExpress {
        public static final NativeExpress INSTANCE = new NativeExpress();

        private NativeExpress() {
        }

        /** The placeholder takes its container's width, so the size changes nothing. */
        public void setAdSize(int width, int height) {
        }
    }
}
