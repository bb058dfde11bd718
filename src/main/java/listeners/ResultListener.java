package listeners;

import actions.ActionType;

/**
 * The one callback type of the app: repositories report onSuccess/onError, adapters, dialogs and
 * pickers report the user's choice. Every method does nothing unless a receiver overrides it.
 */
public class ResultListener {

    public void onSuccess(Object result) {
    }

    public void onError(int code, String message) {
    }

    public void onResult(Object result) {
    }

    public void onAction(ActionType actionType) {
    }

    public void onAction(Object model) {
    }

    public void onAction(Object model, ActionType actionType, Object extra) {
    }

    public void onItemAction(Object model, ActionType actionType) {
    }

    public void onItemAction(Object model, ActionType actionType, Object extra) {
    }

    public void onItemClick(Object model) {
    }
}
