package ic.buzzebees.models;

/**
 * Bus event posted when the app language changes; screens reload their texts when isUpdate().
 */
public class EventLanguage {

    private final boolean update;

    public EventLanguage(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
