package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;

/**
 * Parser returning daily stats for the given bytes.
 */
public abstract class DailyStatsParser extends ResponseParser<DailyStats> {

}
