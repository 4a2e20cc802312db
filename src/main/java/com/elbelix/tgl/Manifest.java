/*
 * Exposes the app-scoped permission name as a string constant so code can refer to it.
 */
package com.elbelix.tgl;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.elbelix.tgl.permission.C2D_MESSAGE";
    }
}
