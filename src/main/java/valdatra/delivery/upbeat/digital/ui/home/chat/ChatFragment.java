/*
 * Shows a support chat stored in Firebase Realtime Database under Delivery/ followed by the user
 * id, and lets a logged-in user post to it. When the user is logged in, onViewCreated attaches a
 * child listener. Each added child is turned into a Message, appended to one list and shown by
 * rebuilding the RecyclerView adapter. onDestroyView detaches that listener from the same path.
 * Sending goes through ChatViewModel. The first send in a fragment instance also posts an
 * automatic reply and requests a chat notification. Text entered while logged out is cleared
 * without being sent.
 */
package valdatra.delivery.upbeat.digital.ui.home.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.model.Message;
import valdatra.delivery.upbeat.digital.databinding.FragmentChatBinding;
import valdatra.delivery.upbeat.digital.ui.adapter.ChatAdapter;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment<FragmentChatBinding, ChatViewModel>implements BaseNavigator.ShowAlert {

    private ChatViewModel chatViewModel;
    private FragmentChatBinding mBinding;
    FirebaseDatabase database;
    @Inject
    ViewModelProviderFactory factory;
    String UserImage, UserID;
   /**
    * firstTimeHere starts false and is set once per fragment instance, not per view, so a
    * recreated view does not repeat the automatic reply.
    */
   boolean loged,firstTimeHere=false;
    ChatAdapter chatAdapter;
    /**
     * Kept so that onDestroyView can detach the listener attached in onViewCreated.
     */
    ChildEventListener chatListener;






    @Override
    public ChatViewModel getViewModel() {
        chatViewModel = ViewModelProviders.of(this, factory).get(ChatViewModel.class);
        return chatViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }


    @Override
    public void showAlertDialog(String message, String alertType) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        chatViewModel.setNavigator(this);
        // Hides a view that belongs to the host activity; nothing in this file makes it visible
        // again.
        RelativeLayout relativeLayout=getActivity().findViewById(R.id.helperLin);
        relativeLayout.setVisibility(View.GONE);

        // The listener path and the removal path in onDestroyView are both built from this value,
        // so they must match.
        UserID=chatViewModel.getUserID();
        UserImage=chatViewModel.getUserImage();

        loged=chatViewModel.checkLoged();
        // Resolved once here so the click handler uses the same reply text on every send.
        String AutoRepley=getResources().getString(R.string.auto_repley);


        mBinding.btFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mess = mBinding.chatMessage.getText().toString();


                // Only the exact empty string is ignored; whitespace-only text still goes through.
                if (!mess.equals("")) {
                    if(loged) {
                        chatViewModel.sendMessage(mess);
                        // The automatic reply and the notification request go out only with the
                        // first message sent from this fragment instance.
                        if (!firstTimeHere){
                            chatViewModel.AutoRepleyLoged(AutoRepley);
                            chatViewModel.setChatNotf(mess);
                            firstTimeHere=true;
                        }
                    }
                    // The input is cleared whether or not the user is logged in.
                    mBinding.chatMessage.setText("");
                }
            }
        });

        if(loged) {//get list chat
            try {
                database = FirebaseDatabase.getInstance();

                // One list serves this listener for its whole life. Firebase calls onChildAdded
                // for each existing child first and then for each new one, so the list grows in
                // that order.
                ArrayList<Message>messageArrayList=new ArrayList<>();

                chatListener = FirebaseDatabase
                        .getInstance()
                        .getReference()
                        .child("Delivery/" + UserID)
                        .addChildEventListener(new ChildEventListener() {
                            @Override
                            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                                // Expects each child to be a map with Message, CreatedTime and
                                // sender keys, which are the keys ChatViewModel writes. If a key
                                // is absent, toString throws a NullPointerException. CreatedTime
                                // holds the numeric server timestamp, so its string form is the
                                // milliseconds value.
                                Map<String, Object> map = (Map) dataSnapshot.getValue();
                                Message message = new Message();
                                String messageText = map.get("Message").toString();
                                String user_created_time = map.get("CreatedTime").toString();
                                String sender = map.get("sender").toString();

                                message.setMyMessage(messageText);
                                message.setSender(sender);
                                message.setDate(user_created_time);
                                messageArrayList.add(message);
                                // Rebuilds the adapter for every child. For example, 30 stored
                                // messages create 30 adapters on attach, and the last one shows
                                // all 30 scrolled to the newest.
                                generateMessages(messageArrayList,UserImage);



                                if (sender.equals("mobile")) {

                                } else {

                                }
                            }

                            @Override
                            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                            }

                            @Override
                            public void onChildRemoved(DataSnapshot dataSnapshot) {

                            }

                            @Override
                            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        });
            } catch (Exception e) {

            }
        }

        mBinding.backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // For Arabic, both the back and the send buttons have their rotation reset to 0.
        if (chatViewModel.getLanguage().equals("ar")) {
            mBinding.backbt.setRotation(0);
            mBinding.btFire.setRotation(0);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener holds this fragment and its binding; onViewCreated adds a new one.
        if (chatListener != null) {
            FirebaseDatabase.getInstance().getReference().child("Delivery/" + UserID).removeEventListener(chatListener);
        }
    }

    /**
     * Builds a new ChatAdapter over the shared list each time and scrolls to the last item. If the
     * fragment has no context, the previous adapter is set again, and it is null if none was ever
     * built.
     */
    private void generateMessages(ArrayList<Message> messages,String image) {

        String lang;
        lang=chatViewModel.getOurLang();
        if (getContext() != null) {
            chatAdapter = new ChatAdapter(getContext(), messages,image,lang);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.resChat.setLayoutManager(layoutManager);
        mBinding.resChat.setAdapter(chatAdapter);
        // The caller has just added an item, so the position is at least 0.
        mBinding.resChat.scrollToPosition(messages.size() - 1);
    }
}
