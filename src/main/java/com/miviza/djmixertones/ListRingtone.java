package com.miviza.djmixertones;

/**
 * One ringtone: its id, its name and the name of its file.
 */
public class ListRingtone {

    private int id;
    private String name;
    private String file;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getfile() {
        return file;
    }

    public void setfile(String file) {
        this.file = file;
    }
}
