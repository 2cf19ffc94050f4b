/*
 * Stateless singleton RxJava function that casts each emitted value to a File and returns
 * GlideImageLoader.toFileInfo for it; it keeps no reference to any loader.
 */
package com.dallero.wallkit.ui.services;

import java.io.File;

final class FileDecodeFunction implements rx.functions.Func1 {

    private static final FileDecodeFunction INSTANCE = new FileDecodeFunction();

    private FileDecodeFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object file) {
        return GlideImageLoader.toFileInfo((File) file);
    }
}
