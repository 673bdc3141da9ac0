/*
 * Holds one promotion label entry: its content text, tag text and tag background drawable id.
 */
package com.lannetix.ehu.servicestation.main.views.carouse;

public class CarouseData {
    public String content;
    public int tagBackground;
    public String tag;
}
