package com.bravato.app.wifitool;

public interface GarbageView extends BaseView {
    void onScanFinished(int data);
}
