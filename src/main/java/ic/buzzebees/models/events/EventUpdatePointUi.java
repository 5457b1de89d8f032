package ic.buzzebees.models.events;

/**
 * Bus event posted when the point balance shown in the UI should be refreshed.
 */
public class EventUpdatePointUi {

    private final boolean update;

    public EventUpdatePointUi(boolean update) {
        this.update = update;
    }
}
