// Stand-in for AndroidX AppCompat's AppCompatActivity under its shrunk name.
package a.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
