package velrato.android.virtuagym.structure.presentation.screen.scanner

import velrato.android.common.structure.data.log.Logger
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.BodyMeasurement
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser
import javax.inject.Inject

/**
 * Class to parse the result string of a measurement. The string holds the bytes separated by commas,
 * enclosed by one leading and one trailing character, so it is easily encodable into a raw number array.
 */
class MeasurementStringParser {

    @Inject
    lateinit var mMeasurementResponseDecoder: MeasurementParser

    /**
     * @return a [BodyMeasurement] if the parsing was successful, null otherwise.
     */
    fun decodeMeasurements(measurementArray: String): BodyMeasurement? {
        var bodyMeasurement: BodyMeasurement? = null
        try {
            // Drops the enclosing characters, e.g. "[1, -2, 300]" becomes "1, -2, 300". A string
            // shorter than two characters throws here.
            val trimmedMeasurementArray = measurementArray.substring(1, measurementArray.length - 1)
            val byteArrayList = trimmedMeasurementArray.split(",")
            val measurementBytes = ByteArray(byteArrayList.size)
            val lastIndex = measurementBytes.size - 1
            for (i in 0..lastIndex) {
                val byteString = byteArrayList[i]
                val byteStringTrimmed = byteString.trim()
                // toByte keeps the low 8 bits, so 255 becomes -1 and 300 becomes 44.
                measurementBytes[i] = Integer.parseInt(byteStringTrimmed).toByte()
            }

            bodyMeasurement = mMeasurementResponseDecoder.parseMeasurement(measurementBytes)
        } catch (e: Exception) {
            Logger.logException(e)
        }

        return bodyMeasurement
    }

}
