package com.bravato.app.wifitool;

public interface WifiStateView2 {
}
