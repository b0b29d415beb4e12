package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The envelope every API answer comes in. Each subclass declares its own "result" (a list or a
 * single model) and hands it out as a list.
 */
@JsonObject
public abstract class BaseApiResponse<T> {
    @JsonField(name = "statuscode")
    public int statusCode;

    @JsonField(name = "statusmessage")
    public String statusMessage;

    /**
     * Server time of the answer, in seconds.
     */
    @JsonField(name = "timestamp")
    public long timestamp;

    @JsonField(name = "result_count")
    public int resultCount;

    public abstract List<T> getResult();
}
