/*
 * Holds a code's type, a field's label and its text; GenerateActivity takes the type from a list's
 * first field to choose the screen to open.
 */
package unnamed;

import java.io.Serializable;

/**
 * One labelled field of a generated code, e.g. ("Calendar", "Event", "Meeting"). Lists of fields
 * travel in bundles, hence Serializable.
 */
public class CalendarField implements Serializable {
    public String type;
    public String label;
    public String info;

    public CalendarField(String type, String label, String info) {
        this.type = type;
        this.label = label;
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }
}
