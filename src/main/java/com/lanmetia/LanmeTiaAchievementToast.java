/*
 * Draws a fixed 160 by 32 popup with an optional icon and two text lines. Its visibility comes
 * from elapsed time: method_61989 updates the field, and method_61988 returns it.
 */
package com.lanmetia;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

public class LanmeTiaAchievementToast implements class_368 {
    private static final long DISPLAY_TIME_MS = 5000;

    private final class_2561 title;
    private final class_2561 description;
    private final class_1799 icon;
    /**
     * Starts as field_2210 and stays there until method_61989 is called with a time of at least
     * DISPLAY_TIME_MS.
     */
    private class_369 visibility = class_369.field_2210;

    public LanmeTiaAchievementToast(class_2561 title, class_2561 description, class_1799 icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public int method_29049() {
        return 160;
    }

    @Override
    public int method_29050() {
        return 32;
    }

    @Override
    public void method_1986(class_332 context, class_327 textRenderer, long startTime) {
        context.method_25294(0, 0, method_29049(), method_29050(), -266659045);
        context.method_73198(0, 0, method_29049(), method_29050(), -10496);

        // Text starts at x 8, or at x 30 when an icon is drawn at x 6, which keeps the title and
        // description clear of it.
        int textX = 8;
        if (!icon.method_7960()) {
            context.method_51427(icon, 6, 8);
            textX = 30;
        }

        context.method_51439(textRenderer, title, textX, 7, -10496, false);
        context.method_51439(textRenderer, description, textX, 18, -5592406, false);
    }

    @Override
    public class_369 method_61988() {
        return visibility;
    }

    @Override
    public void method_61989(class_374 manager, long time) {
        // For example, a time of 4999 keeps field_2210 and 5000 switches to field_2209; a later
        // call with a smaller time would switch back.
        visibility = time >= DISPLAY_TIME_MS ? class_369.field_2209 : class_369.field_2210;
    }
}
