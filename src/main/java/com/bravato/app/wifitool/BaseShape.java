package com.bravato.app.wifitool;

public abstract class BaseShape {

    public abstract void drawRoundedTop(PathBuilder path, float angle, float corner, float factor);
}
