/*
 * NetworkException that stores a public error code and an internal error code and reports them
 * through the getters. getMessage folds both, plus the retry verdict, into the message text.
 */
package unnamed;

import org.chromium.net.NetworkException;

public class RetryableNetworkException extends NetworkException {
  public final int errorCode;
  public final int internalErrorCode;

  public RetryableNetworkException(
      String message, int errorCode, int internalErrorCode) {
    // No cause is ever attached.
    super(message, /* cause= */ null);
    this.errorCode = errorCode;
    this.internalErrorCode = internalErrorCode;
  }

  @Override
  public int getCronetInternalErrorCode() {
    return internalErrorCode;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public String getMessage() {
    // super.getMessage() must be non-null, because a null String makes this StringBuilder
    // constructor throw NullPointerException. For example, "failed" with errorCode 4 and internal
    // code 0 gives "failed, ErrorCode=4, Retryable=true".
    StringBuilder sb = new StringBuilder(super.getMessage());
    sb.append(", ErrorCode=").append(errorCode);
    if (internalErrorCode != 0) {
      sb.append(", InternalErrorCode=").append(internalErrorCode);
    }
    sb.append(", Retryable=").append(immediatelyRetryable());
    return sb.toString();
  }

  // Only these error codes are worth an immediate retry.
  @Override
  public boolean immediatelyRetryable() {
    return errorCode == 3
        || errorCode == 4
        || errorCode == 5
        || errorCode == 6
        || errorCode == 8;
  }
}
