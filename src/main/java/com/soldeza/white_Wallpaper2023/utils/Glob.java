/*
 * Holds one process-wide static flag, permission, which starts false.
 */
package com.soldeza.white_Wallpaper2023.utils;

public final class Glob {
    public static boolean permission = false;
}
