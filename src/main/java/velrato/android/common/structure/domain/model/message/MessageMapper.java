/*
 * Turns API message models into Message objects, one per model and in list order.
 */
package velrato.android.common.structure.domain.model.message;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class MessageMapper extends DataHelper implements DataHelper.ListMapper<MessageJsonModel, Message> {
    @Override
    public final List<Message> mapAll(List<MessageJsonModel> jsonModels) {
        List<Message> messages = new ArrayList<>();

        for (int i = 0; i < jsonModels.size(); i++) {
            MessageJsonModel jsonModel = jsonModels.get(i);
            // userLiked arrives as an int flag, and only 1 means liked, so 0 or 2 give false. A
            // null model in the list throws NullPointerException here.
            messages.add(new Message(jsonModel.messageId, jsonModel.message, jsonModel.userId, jsonModel.userAvatar, jsonModel.userDisplayname, jsonModel.nrLikes, jsonModel.nrComments, jsonModel.userLiked == 1, jsonModel.timestamp, jsonModel.videoUrl, jsonModel.image));
        }

        return messages;
    }
}
