package bolts;

/**
 * A trusted entry as the trust service returns it; the code names the type only.
 */
public class u5063u70b1u5635u87f4u5cd7u821fu8f5b_2 {
}
