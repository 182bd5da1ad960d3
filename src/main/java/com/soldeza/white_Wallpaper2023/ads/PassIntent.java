/*
 * One-method callback whose implementers decide what nextActivity does.
 */
package com.soldeza.white_Wallpaper2023.ads;

public interface PassIntent {
    void nextActivity();
}
