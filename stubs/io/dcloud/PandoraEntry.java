// Stand-in for the 5+ runtime's entry Activity.
package io.dcloud;

public class PandoraEntry extends android.app.Activity {
}
