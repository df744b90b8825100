/*
 * Writes chat entries to Firebase Realtime Database and supplies user data from DataManager to
 * ChatFragment. sendMessage and AutoRepleyLoged each push one child under Delivery/ followed by
 * the user id, using the same four keys: id, Message, sender and CreatedTime. The two differ only
 * in sender, mobile for the user and web for the automatic reply. The fragment's listener reads
 * entries back by exactly these keys, so renaming a key here breaks display there. setChatNotf
 * sends a separate request through DataManager and only logs its outcome.
 */
package valdatra.delivery.upbeat.digital.ui.home.chat;

import android.util.Log;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class ChatViewModel extends BaseViewModel<BaseNavigator.ShowAlert> {


    public ChatViewModel(DataManager dataManager, SchedulerProvider schedulerProvider,
                         ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);


    }

    public void sendMessage(String message){
        String id=getDataManager().getUserId() ;
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
            // This must match the path ChatFragment listens on; both are built from DataManager's
            // user id.
            DatabaseReference dref = firebaseDatabase.getReference().child("Delivery/"+id);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("id", id);
                map.put("Message", message);
                map.put("sender", "mobile");
                // A placeholder that the database server replaces with its own time in
                // milliseconds since the epoch when it stores the entry.
                map.put("CreatedTime", ServerValue.TIMESTAMP);

                // push() creates a child with a unique key that sorts by creation time, so entries
                // are listed in the order they were written.
                dref.push().setValue(map);
    }
    public String getOurLang(){
        return getDataManager().getLang();
    }

    public void AutoRepleyLoged(String message){
        String id=getDataManager().getUserId() ;
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference dref = firebaseDatabase.getReference().child("Delivery/"+id);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("Message", message);
        // The sender "web" sets this entry apart from the user's own entries, which are marked
        // "mobile".
        map.put("sender", "web");
        map.put("CreatedTime", ServerValue.TIMESTAMP);

        dref.push().setValue(map);
    }

    String getUserID() {
        return getDataManager().getUserId();
    }
    String getUserImage() {
        return getDataManager().getImage();
    }

    public boolean checkLoged() {

        int currentUserLoggedMood =getDataManager().getCurrentUserLoggedInMode();
        // Only the LOGGED_IN mode code counts as logged in; any other mode value returns false.
        if (currentUserLoggedMood == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN.getType())
            return true;
        else
         return false;
    }
    public void setChatNotf(String message) {

        String id=getDataManager().getUserId() ;
        // Sends the user id, the first message text and "Delivery". The outcome is only logged and
        // the navigator is never called, but the loading flag is still toggled.
        getCompositeDisposable().add(getDataManager()
                .setChatNotf(id,message,"Delivery")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(()-> setIsLoading(false))
                .subscribe(responce -> {

                    // Success is judged by the response's boolean flag, not by a status code.
                    if (responce.getmSuccess()) {
                        //Success
                        LogUtils.LOGD("SUCCESS");
                        Log.d("testtttttt",responce.getmMessage());
                    } else {
                        LogUtils.LOGE("ERROR");
                        Log.d("testtttttt",responce.getmMessage());
                    }

                }, throwable -> {
                    // handle the error here
                    LogUtils.LOGE("ERROR:" + throwable.getMessage());
                    Log.d("testtttttt",String.valueOf(throwable.getMessage()));

                }));
    }

     /**
      * Returns the same value as getOurLang. The fragment uses this one for button rotation and
      * getOurLang for the adapter.
      */
     String getLanguage() {
        return getDataManager().getLang();
    }

}
