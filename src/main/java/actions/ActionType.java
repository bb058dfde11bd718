package actions;

/**
 * What a user did on a row, a button or a dialog, as handed to ResultListener.
 */
public enum ActionType {
    ACTION_ADD,
    ACTION_DELETE,
    ACTION_EXPLORE,
    ACTION_FEES,
    ACTION_G_PAY,
    ACTION_OTP,
    ACTION_PASSWORD,
    ACTION_RAZOR_PAY,
    ACTION_SELECTED,
    ACTION_TIMELINE
}
