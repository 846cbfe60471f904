/*
 * Click callback taking either an id and text pair or a ListChoiceInterface list, plus an integer
 * type.
 */
package com.brirotro.fanus_tracker.interfaces;

import java.util.List;

public interface OnItemClickListener {

    void onClick(String id, String text);
    void onClick(List<ListChoiceInterface> list);
    int type();
}
