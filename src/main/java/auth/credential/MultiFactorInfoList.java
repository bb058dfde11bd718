/*
 * Abstract holder that exposes only the list of enrolled MultiFactorInfo entries.
 */
package auth.credential;

import java.util.List;

abstract public class MultiFactorInfoList {

    public abstract List<MultiFactorInfo> getEnrolledFactors();
}
