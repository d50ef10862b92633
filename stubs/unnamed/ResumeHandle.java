package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the handle that resumes a
 * suspended ad load.
 */
public class ResumeHandle {
}
