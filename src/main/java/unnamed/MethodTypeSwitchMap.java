/*
 * Maps each ProtoMessage.MethodType constant's ordinal to a fixed case number from 1 to 7, so code
 * can switch on a stable int regardless of the enum's declaration order.
 */
package unnamed;

public class MethodTypeSwitchMap {
    /**
     * The array is sized to the constant count, and a slot left unset stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMessage$MethodType = new int[ProtoMessage.MethodType.values().length];

    static {
        // If a named constant is absent at run time, the NoSuchFieldError is caught for that entry
        // alone, so only that slot stays 0 while the others are still filled.
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$MethodType[ProtoMessage.MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
