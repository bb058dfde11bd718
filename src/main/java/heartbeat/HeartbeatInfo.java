package heartbeat;

public interface HeartbeatInfo {
    /** Various heartbeat types */
    enum HeartbeatCode {
        /**
         * getValue() exposes these numbers, and COMBINED (3) equals SDK (1) plus GLOBAL (2).
         */
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int value;

        HeartbeatCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Returns the heartbeat code dictating which type of heartbeat should be sent.
     *
     * @param sdkName the name of the SDK being checked for an available heartbeat.
     */
    HeartbeatCode getHeartbeatCode(String sdkName);
}
