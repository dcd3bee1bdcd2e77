package app.tasks;

/** The R8 outline class g1.e_2 under the short name app.tasks.e_2 (HomeComposables' string building). */
public final class e_2 {
    private e_2() {}

    /** outline: string building prefix + value, as g1.e_2.j */
    public static String j(String value, String prefix) {
        return g1.e_2.j(value, prefix);
    }
}
