package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatViewModel;

/**
 * Generated-style binding for layout fragment_chat.xml (no bound expressions).
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull public final Button backbt;
    @NonNull public final Button btFire;
    @NonNull public final EditText chatMessage;
    @NonNull public final RecyclerView resChat;

    @Bindable protected ChatViewModel mViewModel;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            Button btFire,
            EditText chatMessage,
            RecyclerView resChat) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it;
        // FragmentChatBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.btFire = btFire;
        this.chatMessage = chatMessage;
        this.resChat = resChat;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
