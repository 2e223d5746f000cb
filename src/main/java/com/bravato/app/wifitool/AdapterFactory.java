package com.bravato.app.wifitool;

import com.google.gson.TypeAdapterFactory;

public interface AdapterFactory extends TypeAdapterFactory {
}
