/*
 * Shows folders, so the user can move between them, and the files with the given extension,
 * whatever its case, in XMLDisplayer's open and save dialogs.
 */
package org.veltenia.rgu.xml.viewer;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SimpleXFilter extends FileFilter {

    private String extension;
    private String description;

    public SimpleXFilter(String extension, String description) {
        this.extension = "." + extension.toLowerCase();
        this.description = description;
    }

    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(extension);
    }

    public String getDescription() {
        return description;
    }
}
