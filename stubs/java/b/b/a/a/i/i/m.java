// Stand-in for the text recogniser's options under their shrunk name.
package b.b.a.a.i.i;

public class m {
}
