package com.dallero.wallkit.ui.services;

import java.io.File;

/**
 * Stateless, so it is one shared instance; each value must be a File.
 */
final class FileDecodeFunction implements e.c.f_2 {

    private static final FileDecodeFunction INSTANCE = new FileDecodeFunction();

    private FileDecodeFunction() {
    }

    public static e.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object file) {
        return GlideImageLoader.toFileInfo((File) file);
    }
}
