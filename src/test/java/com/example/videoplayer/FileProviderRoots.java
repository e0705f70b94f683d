/*
 * Reaches FileProvider's private static field sCache by reflection and empties it; a test calls
 * this before it makes any provider uri.
 */
package com.example.videoplayer;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the roots it has read for the whole process, but under Robolectric each test
 * has a files folder of its own: tests that make provider uris forget the roots first.
 */
public class FileProviderRoots {
    public static void forget() throws Exception {
        // Throws NoSuchFieldException if FileProvider has no field of that name, which fails the
        // test at setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
