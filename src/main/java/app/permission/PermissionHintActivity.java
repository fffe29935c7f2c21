package app.permission;

/**
 * The first step of the protection fix: the same settings hand-off as the guide.
 */
public class PermissionHintActivity extends PermissionGuideActivity {
}
