/*
 * Small callback interfaces that screen navigators combine; ForgitNavigator and LoginNavigator
 * both extend UIChanges and ShowAlert.
 */
package valdatra.delivery.upbeat.digital.ui.base;

public interface BaseNavigator {
    interface UIChanges {
        void doHideKeyboard();
    }

    interface Paginator {
        void setLastPage(boolean isLastPage);

        void loadNextPage();
        void setLoadingPage(boolean isLoadingPage);
    }

    interface ShowAlert {
        void showAlertDialog(String msg, String op);
    }
}
