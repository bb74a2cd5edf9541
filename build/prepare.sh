#!/usr/bin/env bash
# Readies the Android parts that Maven can't: unpacks the AARs that the dependency plugin copied
# into target/aar, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), links the app's and the libraries' resources with Debian's aapt into
# target/app.ap_ and R classes, tells Robolectric where they are, and makes the parcelize compiler
# plugin loadable by the Kotlin compiler that kotlin-maven-plugin runs.
# Usage: prepare.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
stamp=$target/aar/.prepared

# Relinks only when the resources, manifest or libraries changed since the last run.
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar/main" -newer "$stamp" | head -1)" ]; then
  exit 0
fi
rm -rf "$target/aar/x" "$gen" "$target/r"
mkdir -p "$target/aar/x" "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/r"

res_args=()
for aar in "$target"/aar/main/*.aar; do
  dir=$target/aar/x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
  if [ -d "$dir/res" ]; then
    # Library syntax that aapt1 rejects: value ids, formats on android: attrs, forward id refs.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=$target/aar/x/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" classes.jar -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$gen" -F "$target/app.ap_" --output-text-symbols "$target/r" -S "$base/src/main/res" "${res_args[@]}"

# Each library reads its own R class: its R.txt names the symbols, the app's R.txt their ids.
for dir in "$target"/aar/x/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$gen/${pkg//.//}/R.java" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (!(key in line) || (key in seen)) next; seen[key] = 1
      split(line[key], f, " "); type = f[2]; value = line[key]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      if (!(type in body)) order[++types] = type
      if (f[1] == "int[]") body[type] = body[type] "    public static final int[] " f[3] " = " value ";\n"
      else body[type] = body[type] "    public static final int " f[3] " = " value ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= types; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' "$target/r/R.txt" "$dir/R.txt" > "$gen/${pkg//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.torvibex.barapp
EOF

# The parcelize plugin on Maven Central is built for the embeddable compiler, whose IntelliJ
# classes are relocated; kotlin-maven-plugin runs the plain compiler, so point them back.
java "$base/build/Unshade.java" "$target/plugins/parcelize-embeddable.jar" "$target/plugins/parcelize.jar"
touch "$stamp"
