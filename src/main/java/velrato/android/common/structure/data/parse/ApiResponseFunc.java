/*
 * Rx mapping step that turns an ApiResponse into a list of models by delegating to an
 * ApiResponseParser.
 */
package velrato.android.common.structure.data.parse;

import velrato.android.common.structure.data.api.response.ApiResponse;

import java.util.List;

import rx.functions.Func1;

public final class ApiResponseFunc<JsonModelType> implements Func1<ApiResponse, List<JsonModelType>> {

    ApiResponseParser parser;

    public ApiResponseFunc(ApiResponseParser<?, JsonModelType> parser) {
        this.parser =  parser;
    }

    @Override
    public List<JsonModelType> call(ApiResponse apiResponse) {
        // An IOException is logged inside parseList and gives an empty list rather than null.
        return parser.parseList(apiResponse);
    }
}
