#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase initialize): unpacks the AARs that the
# dependency plugin copied, puts their classes in the output directory, and runs
# Debian's aapt over the app's res/ and the AARs' res/ to make the R classes and the
# resource package that Robolectric loads.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/r
app_packages=com.androidjks.xb.main:com.androidjks.xb.app:com.androidjks.xb.d1693224305748200505:org.dsq.library

res_args=(-S "$base/src/main/res")
packages=$app_packages
for aar in "$out"/aars/*.aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        # aapt v1 rejects <id name="x"/> inside values files
        if [ -d "$dir/res" ]; then
            grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' || true
        fi
        # the AARs' classes go where Maven's class paths already look: the output directory
        mkdir -p "$out/classes"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x "META-INF/*" > /dev/null
        done
        touch "$dir/.unpacked"
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages:$package
done

find "$out/classes/com/scwang" -name '*.class' -print0 | xargs -0 python3 "$base/tools/jetify.py"

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "$packages"

# src/main/java holds androidx.constraintlayout.widget.R$layout and R$string as top-level
# classes; the generated R of that package keeps everything else.
r=$gen/androidx/constraintlayout/widget/R.java
awk '/public static final class (layout|string) \{/ {skip = 1} !skip {print} skip && /^    \}/ {skip = 0}' "$r" > "$r.tmp"
mv "$r.tmp" "$r"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
PROPS
