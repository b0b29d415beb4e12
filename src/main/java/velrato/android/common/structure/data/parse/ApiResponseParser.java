package velrato.android.common.structure.data.parse;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.data.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for parsing an API response via LoganSquare.
 * <p/>
 * Create an {@code ApiResponseType} deriving from {@link BaseApiResponse} for your API response,
 * and use the {@link ApiResponseFunc} to parse the API response.
 *
 * @param <ApiResponseType> fillable JSON model class for the API response using LoganSquare, which contains the actual data.
 * @param <JsonModelType>   fillable JSON model class for actual data using LoganSquare.
 */
public abstract class ApiResponseParser<ApiResponseType extends BaseApiResponse, JsonModelType> {

    /**
     * The class LoganSquare fills from the whole response body; its result holds the models
     * returned.
     */
    protected abstract Class<ApiResponseType> getResponseClass();

    /**
     * Never returns null and never throws on bad JSON. A parse IOException is logged and yields an
     * empty list, as do a null parsed response or a null result.
     */
    public final List<JsonModelType> parseList(ApiResponse response) {
        List<JsonModelType> models = new ArrayList<>();

        try {
            ApiResponseType apiResponse = LoganSquare.parse(response.body, getResponseClass());

            if (apiResponse != null && apiResponse.getResult() != null) {
                models.addAll(apiResponse.getResult());
            }
        } catch (IOException e) {
            Logger.logException(e);
        }

        return models;
    }
}
