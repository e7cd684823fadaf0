/* Missing from the first commit; written from its users: FileEntity, FileReadManager. */
package com.yz.lawreadlibrary.bean;

/**
 * The text of one chapter of a law file: the chapter heading (empty before the first chapter) and
 * its content.
 */
public class FileContent {

    private final String title;
    private final String content;

    public FileContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
