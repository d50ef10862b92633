package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (LinearSystem), which no served package holds
 * under this name: the system of equations widgets add to; Row is one of its rows.
 */
public class LinearSystem {
    /**
     * Every method throws here, unlike ConstraintLayout's LinearSystem, which builds rows and adds
     * equations and variables.
     */
    public static Row createRowDimensionPercent(LinearSystem system, Resolution variableA, Resolution variableC,
            float percent) {
        throw new UnsupportedOperationException();
    }

    public Resolution createObjectVariable(Object anchor) {
        throw new UnsupportedOperationException();
    }

    public int getObjectVariableValue(Object anchor) {
        throw new UnsupportedOperationException();
    }

    public void addEquality(Resolution variable, int value) {
        throw new UnsupportedOperationException();
    }

    public void addEquality(Resolution a, Resolution b, int margin, int strength) {
        throw new UnsupportedOperationException();
    }

    public void addGreaterThan(Resolution a, Resolution b, int margin, int strength) {
        throw new UnsupportedOperationException();
    }

    public void addConstraint(Row row) {
        throw new UnsupportedOperationException();
    }

    public static class Row {
    }
}
