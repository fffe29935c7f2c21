package odod.dudu.momo.strong.junk;

/**
 * The class the shell's getInstance locks on while it makes its one instance.
 */
public class ScanHelp {
}
