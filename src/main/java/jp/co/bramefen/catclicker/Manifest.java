/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package jp.co.bramefen.catclicker;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="jp.co.bramefen.catclicker.permission.C2D_MESSAGE" ;
    }
}
