#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied into $1/aars, compiles the app's
# and their resources with Debian's aapt into R, the libraries' own R classes and the resource
# package that Robolectric loads.
set -euo pipefail
T=$1; U=$T/aar; G=$T/generated-sources/r
rm -rf "$U" "$G"; mkdir -p "$U" "$G" "$T/classes" "$T/test-classes/com/android/tools"
res=()
for f in "$T"/aars/*.aar; do
  d=$U/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  case $(basename "$d") in monitor-*|espresso-*) c=$T/test-classes ;; *) c=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$c"; done
  if [ -d "$d/res" ]; then
    # aapt2-only forms that Debian's aapt rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/resources.ap_" \
  -S src/main/res "${res[@]}" --output-text-symbols "$T"
# each library reads its own R: its symbols from its R.txt, with the final ids
for d in "$U"/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$G/${pkg//.//}"
  awk -v pkg="$pkg" 'NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = $1 " " $3 " = " v; next }
    ($2 " " $3) in val { t[$2] = t[$2] "    public static " val[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (x in t) print "  public static final class " x " {\n" t[x] "  }"; print "}" }' \
    "$T/R.txt" "$d/R.txt" > "$G/${pkg//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.cdjjx.hj
EOF
