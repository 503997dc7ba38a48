package com.torvalio.modle;

import java.io.Serializable;

/**
 * A home screen row: its title, its content (a page URL or iframe markup) and its type.
 */
public class Content2 implements Serializable {
    public String title;
    public String content;
    public int type;

    public Content2(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
