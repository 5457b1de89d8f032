/*
 * Mutable holder for one Event value, so a survey-flow signal (exit, restart or nothing) can be
 * passed as a single object.
 */
package com.pelleren.libs.v2.event;

public class EventSurveyModel {
    public EventSurveyModel.Event eventSurvey;

    public EventSurveyModel(EventSurveyModel.Event eventSurvey) {
        this.eventSurvey = eventSurvey;
    }

    public EventSurveyModel.Event getEventSurvey() {
        return eventSurvey;
    }

    public void setEventSurvey(EventSurveyModel.Event eventSurvey) {
        this.eventSurvey = eventSurvey;
    }

    public enum Event {
        Exit, Restart, None
    }
}
