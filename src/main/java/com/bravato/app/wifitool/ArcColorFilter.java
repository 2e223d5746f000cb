package com.bravato.app.wifitool;

import android.graphics.ColorFilter;

public class ArcColorFilter extends ColorFilter {
}
