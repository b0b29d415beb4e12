/*
 * Declares the conversion from parsed service JSON models to a ClubServiceListResult.
 * ConvertAndPost is a Runnable that runs a converter on a stored list and posts the result to the
 * EventBus on whichever thread runs it.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;
import velrato.android.virtuagym.EventBus;

public abstract class ClubServiceConverter {
    public abstract ClubServiceListConverter.ClubServiceListResult convert(List<ClubServiceJsonModel> list);

    public abstract class ConversionResult<T> {
    }

    static final class ConvertAndPost implements Runnable {
        final ClubServiceConverter converter;
        final List services;

        ConvertAndPost(ClubServiceConverter converter, List jsonServices) {
            this.converter = converter;
            this.services = jsonServices;
        }

        @Override
        public final void run() {
            EventBus.getInstance().post(this.converter.convert(this.services));
        }
    }
}
