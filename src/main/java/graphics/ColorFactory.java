package graphics;

/** compose ui graphics Color(argb), as its packed value (ColorKt.Color(Long)). */
public final class ColorFactory {
    private ColorFactory() {}

    /** ui-graphics Color(0xAARRGGBB). */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** ui-graphics Color(0xAARRGGBB) (the same, under the name the widget contents call). */
    public static long fromLong(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** ui-graphics Color(0xAARRGGBB) (the same, under the name app.armado.ChatTextContent calls). */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
