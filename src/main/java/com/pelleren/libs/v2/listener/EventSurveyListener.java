/*
 * Callback contract with three argument-less events that every implementer must handle.
 */
package com.pelleren.libs.v2.listener;

public interface EventSurveyListener {
    void restart();
     void exit();
     void none();

}
